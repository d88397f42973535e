/*
 * Immutable value holder for four float inference settings, with field-by-field equality, hashing
 * and a readable toString.
 */
package vosk;

public final class InferenceConfig {
    public final float durationNoiseLevel;
    public final float noiseLevel;
    public final float scale;
    public final float speechRate;

    /**
     * Parameter order is noiseLevel, speechRate, durationNoiseLevel, scale. This differs from the
     * field declaration order, so positional callers must follow this signature.
     */
    public InferenceConfig(float noiseLevel, float speechRate, float durationNoiseLevel, float scale) {
        this.noiseLevel = noiseLevel;
        this.speechRate = speechRate;
        this.durationNoiseLevel = durationNoiseLevel;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferenceConfig)) {
            return false;
        }
        InferenceConfig inferenceConfig = (InferenceConfig) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(this.noiseLevel, inferenceConfig.noiseLevel) != 0 || Float.compare(this.speechRate, inferenceConfig.speechRate) != 0 || Float.compare(this.durationNoiseLevel, inferenceConfig.durationNoiseLevel) != 0 || Float.compare(this.scale, inferenceConfig.scale) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in constructor order: ((noise*31 + rate)*31 + duration)*31
        // + scale, with each term given by Float.hashCode.
        return Float.hashCode(this.scale) + ((Float.hashCode(this.durationNoiseLevel) + ((Float.hashCode(this.speechRate) + (Float.hashCode(this.noiseLevel) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "InferenceConfig(noiseLevel=" + this.noiseLevel + ", speechRate=" + this.speechRate + ", durationNoiseLevel=" + this.durationNoiseLevel + ", scale=" + this.scale + ")";
    }
}
