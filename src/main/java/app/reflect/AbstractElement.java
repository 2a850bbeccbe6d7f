/*
 * An abstract base that marks a class as ElementMetadata, with no members of its own.
 */
package app.reflect;

public abstract class AbstractElement implements ElementMetadata {
}
