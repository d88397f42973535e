/*
 * Inflates the main layout with no parent and looks up its eight views once, so callers reach them
 * as plain fields. MainActivity inflates it in onCreate, and the tests read the fields directly.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import com.tepmex.localtts.R

/**
 * View binding for res/layout/main.xml.
 */
class MainBinding private constructor(val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when the id is absent, so a layout without
     * any one of these views fails at inflate time.
     */
    @JvmField val textInput: EditText = root.requireViewById(R.id.textInput)
    @JvmField val spinner: Spinner = root.requireViewById(R.id.spinner)
    @JvmField val speakButton: Button = root.requireViewById(R.id.speakButton)
    @JvmField val stopButton: Button = root.requireViewById(R.id.stopButton)
    @JvmField val clearLogButton: Button = root.requireViewById(R.id.clearLogButton)
    @JvmField val progress: ProgressBar = root.requireViewById(R.id.progress)
    @JvmField val statusText: TextView = root.requireViewById(R.id.statusText)
    @JvmField val logView: TextView = root.requireViewById(R.id.logView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = MainBinding(inflater.inflate(R.layout.main, null, false))
    }
}
