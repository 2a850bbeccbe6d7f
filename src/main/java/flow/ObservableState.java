package flow;

import J9.m0_2;

/** A value that bindings follow; they hear of each change. */
public interface ObservableState extends m0_2 {
}
