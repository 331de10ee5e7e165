/*
 * Edits the list of cut sections for a download. The from and to fields hold h:mm:ss[.mmm] text.
 * The slider, the wheel sheet and typing all write into them, and newCut parses them back with
 * toSeconds, checks their order and adds a chip. The chips are the list itself: stored sections
 * are loaded into them, close icons and reset remove them, and OK passes their texts in order to
 * the listener.
 */
package com.quarobex.video.downloader.ui.downloadcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.quarobex.video.downloader.R
import com.quarobex.video.downloader.database.models.DownloadItem
import com.quarobex.video.downloader.databinding.AdjustCutTimestampBinding
import com.quarobex.video.downloader.databinding.CutVideoSheetBinding
import com.quarobex.video.downloader.databinding.InputChipBinding
import com.quarobex.video.downloader.util.ActionClickListener
import com.quarobex.video.downloader.util.KeyboardRunnable

/**
 * Cuts of [item]: each is a "from-to" section (times as h:mm:ss[.mmm]) set with the slider, typed,
 * or picked on the timestamp wheels; OK hands the list to [listener].
 */
class CutVideoBottomSheetDialog(
    private val item: DownloadItem? = null,
    private val listener: VideoCutListener? = null,
) : BottomSheetDialogFragment() {
    private lateinit var binding: CutVideoSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CutVideoSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val item = item ?: return dismiss()
        // None of these views are used by this sheet, so they are hidden before anything else is
        // shown.
        for (unused in listOf(binding.frameLayout, binding.videoView, binding.pause, binding.mute, binding.rewind, binding.forward,
                binding.progress, binding.chapters, binding.suggestedCuts, binding.suggestedLabel, binding.forceKeyframes)) {
            unused.isVisible = false
        }
        binding.bottomSheetTitle.text = item.title
        binding.durationText.text = item.duration
        // An unreadable duration counts as 0, which hides the slider and fills the to field with
        // 0:00:00.
        val duration = toSeconds(item.duration) ?: 0.0
        binding.rangeSlider.isVisible = duration > 0
        if (duration > 0) {
            // Slider values must lie within valueFrom..valueTo, so the upper bound is raised
            // before the thumbs are placed at both ends.
            binding.rangeSlider.valueTo = duration.toFloat()
            binding.rangeSlider.values = listOf(0f, duration.toFloat())
            // Every move rewrites both fields, replacing anything typed there.
            binding.rangeSlider.addOnChangeListener { slider, _, _ ->
                binding.fromTextinputEdittext.setText(timestamp(slider.values[0].toDouble()))
                binding.toTextinputEdittext.setText(timestamp(slider.values[1].toDouble()))
            }
        }
        binding.fromTextinputEdittext.setText(timestamp(0.0))
        binding.toTextinputEdittext.setText(timestamp(duration))
        for (field in listOf(binding.fromTextinput, binding.toTextinput)) {
            field.endIconMode = TextInputLayout.END_ICON_CUSTOM
            field.setEndIconDrawable(android.R.drawable.ic_menu_edit)
            field.setEndIconOnClickListener { adjustTimestamp(field.editText!!) }
        }
        // Stored sections are split on semicolons, blank parts are skipped and the rest are added
        // unchecked; "0:00:10-0:00:20;;1:00-1:30" gives two chips.
        item.downloadSections.split(";").filter { it.isNotBlank() }.forEach(::addCut)
        binding.newCut.setOnClickListener { newCut() }
        binding.resetAll.setOnClickListener(ActionClickListener({ binding.cutListChipGroup.removeAllViews() }, 1))
        binding.okButton.setOnClickListener(ActionClickListener({
            // Chip texts are read in display order.
            listener!!.onChangeCut(binding.cutListChipGroup.children.map { (it as Chip).text.toString() }.toList())
            dismiss()
        }, 0))
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    private fun newCut() {
        val from = toSeconds(binding.fromTextinputEdittext.text.toString())
        val to = toSeconds(binding.toTextinputEdittext.text.toString())
        // Both fields must parse and to must be later; e.g. "1:30" and "2:00" become 90 and 120
        // and add the chip "0:01:30-0:02:00", normalised by timestamp.
        if (from == null || to == null || to <= from) {
            binding.toTextinput.error = getString(R.string.invalid_cut)
            return
        }
        binding.toTextinput.error = null
        addCut("${timestamp(from)}-${timestamp(to)}")
        KeyboardRunnable(binding.toTextinputEdittext, requireContext().getSystemService(InputMethodManager::class.java), 1).run()
    }

    private fun addCut(section: String) {
        // Inflated without attaching so that addView places it at the end of the group; its close
        // icon removes just this chip.
        val chip = InputChipBinding.inflate(layoutInflater, binding.cutListChipGroup, false).root
        chip.text = section
        chip.isCloseIconVisible = true
        chip.setOnCloseIconClickListener { binding.cutListChipGroup.removeView(chip) }
        binding.cutListChipGroup.addView(chip)
    }

    /** The timestamp wheels (hours, minutes, seconds, milliseconds) for [field]'s time; closing them writes it back. */
    private fun adjustTimestamp(field: EditText) {
        val wheels = AdjustCutTimestampBinding.inflate(layoutInflater)
        // E.g. 3725.5 seconds is 3725500 ms, which splits into 1 hour, 2 minutes, 5 seconds and
        // 500 ms for the four wheels.
        val millis = ((toSeconds(field.text.toString()) ?: 0.0) * 1000).toLong()
        for ((picker, max, value) in listOf(Triple(wheels.hours, 99, millis / 3_600_000), Triple(wheels.minutes, 59, millis / 60_000 % 60),
                Triple(wheels.seconds, 59, millis / 1000 % 60), Triple(wheels.milliseconds, 999, millis % 1000))) {
            picker.minValue = 0
            picker.maxValue = max
            picker.value = value.toInt()
        }
        val sheet = BottomSheetDialog(requireContext())
        sheet.setContentView(wheels.root)
        // Runs on any dismissal, swipe included, so the wheels are always written back; 1, 2, 5
        // and 500 give 3725.5 seconds, shown as 1:02:05.500.
        sheet.setOnDismissListener {
            field.setText(timestamp(wheels.hours.value * 3600 + wheels.minutes.value * 60 + wheels.seconds.value + wheels.milliseconds.value / 1000.0))
        }
        sheet.show()
    }

    companion object {
        /** Seconds in "h:mm:ss", "m:ss" or "ss" (each part may have decimals); null when it is none of these. */
        fun toSeconds(time: String): Double? {
            if (time.isBlank()) return null
            // Each part multiplies the running total by 60 and adds itself, e.g. "1:02:03.5" gives
            // (1·60+2)·60+3.5 = 3723.5. A part that is not a number, an empty one included,
            // returns null from the whole function. The number of parts is not limited; each extra
            // part scales the total by 60 again.
            return time.trim().split(":").fold(0.0) { total, part -> total * 60 + (part.toDoubleOrNull() ?: return null) }
        }

        /** [seconds] as h:mm:ss, with .mmm when not whole. */
        fun timestamp(seconds: Double): String {
            // Rounded to whole milliseconds first, so 3723.5 gives 3723500 ms and "1:02:03.500",
            // while 90.0 gives "0:01:30"; hours are neither padded nor capped.
            val millis = Math.round(seconds * 1000)
            val whole = "%d:%02d:%02d".format(millis / 3_600_000, millis / 60_000 % 60, millis / 1000 % 60)
            return if (millis % 1000 == 0L) whole else "%s.%03d".format(whole, millis % 1000)
        }
    }
}
