/*
 * Raw BiConsumer that casts the first argument to String and the second to IconMapper. Each call
 * appends a NamedEntry to the shared entries list, with the value passed first.
 */
package app.util.pairs;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import app.weather.icon.IconMapper;

/**
 * Adds each label and its value to a list as a {@link NamedEntry}.
 */

public final class PairCollector implements BiConsumer {

    public final PairOwner owner;

    public final ArrayList entries;

    public PairCollector(PairOwner owner,
                  ArrayList entries) {

        this.owner = owner;
        this.entries = entries;
    }
    @Override
    public final void accept(Object labelObj,
                       Object expressionObj) {

        String label = (String) labelObj;
        IconMapper expression = (IconMapper) expressionObj;

        // Throws NullPointerException when owner is null, before anything is added to entries.
        owner.getClass();
        NamedEntry pair = new NamedEntry(expression, label);

        entries.add(pair);

    }
}
