/*
 * Turns a progress callback of an amount done and an optional total into the status message of the
 * view model's UI state, retrying compareAndSet until the update lands.
 */
package app.main;

import android.content.Context;

import com.tepmex.localtts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProgressReporter implements Function2<Long, Long, Unit> {
    public final MainViewModel model;

    public ProgressReporter(MainViewModel mainViewModel) {
        this.model = mainViewModel;
    }

    @Override
    public final Unit invoke(Long progress, Long length) {
        // Unboxing progress throws NullPointerException if it is null; only the total may be null.
        long done = progress;
        Long total = length;
        MainViewModel mainViewModel = this.model;
        String status;
        if (total != null && total > 0L) {
            Object[] args = new Object[1];
            // Example: 512 done of a total of 2048 gives 51200 / 2048 = 25 percent, and integer
            // division drops any fraction.
            int percent = (int) (done * 100 / total);
            Context context = mainViewModel.appContext();
            args[0] = percent;
            status = context.getString(R.string.status_progress, args);
        } else {
            // A null or non-positive total has no percentage, so the generic synthesizing message
            // is shown.
            status = mainViewModel.appContext().getString(R.string.status_synthesizing);
        }
        Intrinsics.checkNotNull(status);
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = mainViewModel.mutableUiState;
        } while (!stateFlow.compareAndSet(current = stateFlow.getValue(), UiState.copy((UiState) current, false, status, null, 5)));
        return Unit.INSTANCE;
    }
}
