package models;

import J9.o0_2;

/** The weather details list of the condition panel, as a value the bindings follow. */
public class DetailsModel {
    public final o0_2 liveData = new o0_2(null);
}
