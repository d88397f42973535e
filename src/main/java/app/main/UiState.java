/*
 * Immutable value for the main screen: a loading flag, a status message and diagnostics text,
 * neither string null. copy builds a changed instance from an existing one, and equals, hashCode
 * and toString cover all three fields.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final String diagnosticsText;
    public final boolean loading;
    public final String statusMessage;

    public UiState(String statusMessage, String diagnosticsText, boolean loading) {
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        Intrinsics.checkNotNullParameter(diagnosticsText, "diagnosticsText");
        this.loading = loading;
        this.statusMessage = statusMessage;
        this.diagnosticsText = diagnosticsText;
    }

    public UiState() {
        // Starting state: both strings empty and not loading.
        this("", "", false);
    }

    // Bits of mask mark the arguments that fall back to the given state's values
    public static UiState copy(UiState uiState, boolean loading, String statusMessage, String diagnosticsText, int mask) {
        // Bit 1 keeps loading, bit 2 keeps the status and bit 4 keeps the diagnostics. Example:
        // mask 5 with status Stopped gives the old loading flag and diagnostics, with status
        // Stopped.
        if ((mask & 1) != 0) {
            loading = uiState.loading;
        }
        if ((mask & 2) != 0) {
            statusMessage = uiState.statusMessage;
        }
        if ((mask & 4) != 0) {
            diagnosticsText = uiState.diagnosticsText;
        }
        // Throws NullPointerException for a null uiState even when mask is 0.
        uiState.getClass();
        // A null string whose mask bit is clear fails here, for example a null diagnosticsText
        // without bit 4.
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        Intrinsics.checkNotNullParameter(diagnosticsText, "diagnosticsText");
        return new UiState(statusMessage, diagnosticsText, loading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        if (this.loading != uiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusMessage, uiState.statusMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnosticsText, uiState.diagnosticsText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Expands to 961 times the loading hash, plus 31 times the status hash, plus the
        // diagnostics hash.
        return this.diagnosticsText.hashCode() + ((this.statusMessage.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("UiState(loading=").append(this.loading).append(", statusMessage=").append(this.statusMessage)
                .append(", diagnosticsText=").append(this.diagnosticsText).append(")").toString();
    }
}
