package app.tasks;

import player.PlayerValue;

/**
 * A value key for the player. Two keys are equal only when all four fields match.
 */
public final class ConfigKey implements PlayerValue {

    public final float factor;
    public final int count;
    public final int offset;
    public final int limit;

    public ConfigKey(
        float factor,
        int count,
        int offset,
        int limit) {
            this.count = count;
            this.offset = offset;
            this.limit = limit;
            this.factor = factor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof ConfigKey) {
            ConfigKey key = (ConfigKey) other;

            return count == key.count &&
            offset == key.offset &&
            limit == key.limit &&
            factor == key.factor;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Fields are combined in a fixed order. For example, count 1, offset 2, limit 3 and factor
        // 0.0f give 7*31+1=218, 218*31+2=6760, 6760*31+3=209563, then 209563*31+0=6496453.
        // Negative zero hashes as positive zero, since equals finds the two equal.
        int result = 7;
        result = 31 * result + count;
        result = 31 * result + offset;
        result = 31 * result + limit;
        result = 31 * result + Float.floatToRawIntBits(factor == 0.0f ? 0.0f : factor);
        return result;
    }
}
