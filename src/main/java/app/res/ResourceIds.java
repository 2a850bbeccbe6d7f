/*
 * Two fixed int arrays built once in the static initializer and shared; callers can still change
 * their contents.
 */
package app.res;

public abstract class ResourceIds {
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;

    static {
        attrIdsA = new int[]{2130969272, 2130969766};
        attrIdsB = new int[]{16842931, 2130969289, 2130969290, 2130969291, 2130969340, 2130969350, 2130969352};
    }
}
