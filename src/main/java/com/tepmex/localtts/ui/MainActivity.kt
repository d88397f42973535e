/*
 * Inflates the binding, fills the speaker spinner from the speakers array, and wires the three
 * buttons to MainClickListener by index. It then starts two collectors in the lifecycle scope: one
 * for the activity state, and one that copies the shared log into the log view while the screen is
 * started. render applies a UiState to the status line and the progress bar.
 */
package com.tepmex.localtts.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.MainBinding
import app.logging.AppLogger
import app.main.MainActivityProvider
import app.main.MainClickListener
import app.main.MainViewModel
import app.main.UiState
import app.main.collectActivityStateWhileStarted
import com.tepmex.localtts.R
import kotlinx.coroutines.launch

/**
 * The app's one screen: text, speaker, Speak / Stop / Clear log, status line and the log.
 */
class MainActivity : ComponentActivity() {
    lateinit var binding: MainBinding

    /**
     * Three MainActivityProvider instances, differing only by index, are cast to the store,
     * factory and extras suppliers. The view model is created on first access.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityProvider(this, 0) as () -> ViewModelStore,
        MainActivityProvider(this, 1) as () -> ViewModelProvider.Factory,
        MainActivityProvider(this, 2) as () -> CreationExtras,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.spinner.adapter = ArrayAdapter.createFromResource(
            this, R.array.speakers, android.R.layout.simple_spinner_item
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.speakButton.setOnClickListener(MainClickListener(this, 0))
        binding.stopButton.setOnClickListener(MainClickListener(this, 1))
        binding.clearLogButton.setOnClickListener(MainClickListener(this, 2))
        lifecycleScope.launch { collectActivityStateWhileStarted(this@MainActivity) }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission carries the whole list, so the view is rewritten rather than
                // appended to. Collection stops at onStop and restarts at onStart.
                AppLogger.logFlow.collect { binding.logView.text = it.joinToString("\n") }
            }
        }
    }

    fun render(state: UiState) {
        binding.statusText.text = state.statusMessage
        binding.progress.visibility = if (state.loading) View.VISIBLE else View.GONE
    }
}
