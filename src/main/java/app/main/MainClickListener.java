/*
 * Handles three click actions for the main activity, chosen by action. 0 starts speaking the
 * trimmed input text with the spinner's selected position, 1 cancels the running job and shows a
 * stopped status, and any other value empties AppLogger's shared log buffer. UI state changes go
 * through the view model's mutableUiState with compare-and-set retry loops, and the view model's
 * job field holds the one speech coroutine started here.
 */
package app.main;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.databinding.MainBinding;
import app.logging.AppLogger;

import com.tepmex.localtts.R;
import com.tepmex.localtts.ui.MainActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                MainBinding binding = mainActivity.binding;
                String input = null;
                // Reading binding before it is set throws UninitializedPropertyAccessException;
                // that call always throws, so throw null only satisfies the compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int selectedItemPosition = binding.spinner.getSelectedItemPosition();
                MainViewModel mainViewModel = mainActivity.getViewModel();
                MainBinding binding2 = mainActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding2.textInput.getText();
                if (text != null) {
                    input = text.toString();
                }
                // A null Editable is treated as empty text before it is trimmed.
                String trimmed = StringsKt.trim(input == null ? "" : input).toString();
                // Example: input of three spaces trims to an empty string, so no job starts and
                // only the status becomes the txt_empty text. Mask 5 keeps the old loading flag
                // and diagnostics, so the false passed here is ignored.
                if (trimmed.length() == 0) {
                    MutableStateFlow stateFlow = mainViewModel.mutableUiState;
                    // Each pass rereads the state and retries until no other writer changed it
                    // between the read and compareAndSet.
                    while (true) {
                        Object current = stateFlow.getValue();
                        UiState uiState = (UiState) current;
                        String message = mainViewModel.appContext().getString(R.string.txt_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        if (stateFlow.compareAndSet(current, UiState.copy(uiState, false, message, null, 5))) {
                            return;
                        }
                    }
                } else {
                    // Before a new job is stored, the previous one is cancelled, the same
                    // call the stop button uses.
                    Job job = mainViewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The coroutine runs in viewModelScope, so clearing the view model cancels it
                    // too. It receives the trimmed text, the spinner position and the view model.
                    mainViewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakTextCoroutine(trimmed, selectedItemPosition, mainViewModel, null));
                }
                break;
            case 1:
                MainViewModel mainViewModel2 = mainActivity.getViewModel();
                Job job2 = mainViewModel2.job;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // This is logged even when no job was running.
                AppLogger.info("MainViewModel", "Stopped by user");
                MutableStateFlow stateFlow2 = mainViewModel2.mutableUiState;
                while (true) {
                    Object current2 = stateFlow2.getValue();
                    UiState uiState2 = (UiState) current2;
                    String message2 = mainViewModel2.appContext().getString(R.string.status_stopped);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                    // Mask 4 keeps only the diagnostics; loading becomes false and the status
                    // shows status_stopped.
                    if (stateFlow2.compareAndSet(current2, UiState.copy(uiState2, false, message2, null, 4))) {
                        return;
                    }
                }
            // Case 1 leaves only through the return inside its loop, so it never falls through
            // into this branch.
            default:
                MainViewModel mainViewModel3 = mainActivity.getViewModel();
                // The buffer is set back to the empty list, the value AppLogger creates it with.
                List empty = CollectionsKt.emptyList();
                MutableStateFlow logBuffer = AppLogger.logBuffer;
                // Clears the collected log lines
                logBuffer.setValue(empty);
                break;
        }
    }
}
