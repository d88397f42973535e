package N;

import app.state.SavedState;

/** Stands in for AndroidX's AbsSavedState.EMPTY_STATE class under its shrunk name. */
public final class a_2 extends SavedState {
}
