// Stands in for a library's screen stack entry: the resource it holds.
package app.screen;

import app.release.Releasable;

public class ScreenEntry {
    public Releasable resource;
}
