// Stand-in for Minecraft 1.20.1's DefaultAttributeContainer (intermediary class_5132), written for this project.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<class_1320, Double> values;

    private class_5132(Map<class_1320, Double> values) {
        this.values = values;
    }

    /** The value set for the attribute, or the attribute's default. */
    public double getValue(class_1320 attribute) {
        return values.getOrDefault(attribute, attribute.getDefaultValue());
    }

    public static final class class_5133 {
        private final Map<class_1320, Double> values = new HashMap<>();

        public class_5133 method_26868(class_1320 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(new HashMap<>(values));
        }
    }
}
