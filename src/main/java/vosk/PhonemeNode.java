/*
 * Value type for one phone string with its punctuation list, an inQuote int and a bertIndex int.
 * Equality, hashing and toString cover all four fields.
 */
package vosk;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhonemeNode {
    public final int bertIndex;
    public final int inQuote;
    public final String phone;
    public final List punc;

    public PhonemeNode(String phone, List punc, int inQuote, int bertIndex) {
        // Only phone is checked for null; punc is stored without a check.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.punc = punc;
        this.inQuote = inQuote;
        this.bertIndex = bertIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhonemeNode)) {
            return false;
        }
        PhonemeNode phonemeNode = (PhonemeNode) obj;
        // Intrinsics.areEqual compares phone and punc with null-tolerant equals, while the two
        // ints are compared directly.
        if (!Intrinsics.areEqual(this.phone, phonemeNode.phone) || !Intrinsics.areEqual(this.punc, phonemeNode.punc) || this.inQuote != phonemeNode.inQuote || this.bertIndex != phonemeNode.bertIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain in constructor order over phone, punc, inQuote and bertIndex,
        // calling punc.hashCode directly.
        return Integer.hashCode(this.bertIndex) + ((Integer.hashCode(this.inQuote) + ((this.punc.hashCode() + (this.phone.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PhonemeNode(phone=" + this.phone + ", punc=" + this.punc + ", inQuote=" + this.inQuote + ", bertIndex=" + this.bertIndex + ")";
    }
}
