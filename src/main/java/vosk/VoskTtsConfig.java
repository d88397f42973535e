/*
 * Immutable settings bundle for a speech model. It holds the model type string, sample rate,
 * speaker count, a phoneme-to-id map and an InferenceConfig. Equality and hashing cover all five
 * fields, including the map's contents and the nested config's own equals.
 */
package vosk;

import java.util.LinkedHashMap;

public final class VoskTtsConfig {
    public final InferenceConfig inference;
    public final String modelType;
    public final int numSpeakers;
    /**
     * Stored by reference, so later changes to the caller's map show up here and alter equals and
     * hashCode.
     */
    public final LinkedHashMap phonemeIdMap;
    public final int sampleRate;

    public VoskTtsConfig(String modelType, int sampleRate, int numSpeakers, LinkedHashMap phonemeIdMap, InferenceConfig inference) {
        this.modelType = modelType;
        this.sampleRate = sampleRate;
        this.numSpeakers = numSpeakers;
        this.phonemeIdMap = phonemeIdMap;
        this.inference = inference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoskTtsConfig)) {
            return false;
        }
        VoskTtsConfig voskTtsConfig = (VoskTtsConfig) obj;
        // Map equality compares entries regardless of insertion order; the nested config is
        // compared through InferenceConfig.equals.
        if (!this.modelType.equals(voskTtsConfig.modelType) || this.sampleRate != voskTtsConfig.sampleRate || this.numSpeakers != voskTtsConfig.numSpeakers || !this.phonemeIdMap.equals(voskTtsConfig.phonemeIdMap) || !this.inference.equals(voskTtsConfig.inference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in constructor order over modelType, sampleRate, numSpeakers,
        // phonemeIdMap and inference.
        return this.inference.hashCode() + ((this.phonemeIdMap.hashCode() + ((Integer.hashCode(this.numSpeakers) + ((Integer.hashCode(this.sampleRate) + (this.modelType.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VoskTtsConfig(modelType=" + this.modelType + ", sampleRate=" + this.sampleRate + ", numSpeakers=" + this.numSpeakers + ", phonemeIdMap=" + this.phonemeIdMap + ", inference=" + this.inference + ")";
    }
}
