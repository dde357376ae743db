/*
 * Adapts a list of EPG programmes to rows that show the programme, a selection highlight and a
 * progress bar. calculateProgress turns each programme's start and stop into local HH:mm strings.
 * It also gives the share already aired, which is nonzero only while the programme is running
 * today. getView uses that percentage to hide the indicator at zero and to fill it otherwise.
 */
package app.ui.country.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.epg.ProgressInfo
import app.epg.epgLocalTime
import app.logging.Logger
import app.ui.adapter.SelectableListAdapter
import com.rednobody.iptv.R
import com.welvania.iptv.api.models.epg.Programme
import app.di.ui.databinding.ItemEpgProgramBinding
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class EpgProgramAdapter(private val context: Context, private val programmes: List<Programme>) : SelectableListAdapter<Programme>(context, programmes) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val binding =
            if (convertView != null) convertView.tag as ItemEpgProgramBinding
            else DataBindingUtil.inflate<ItemEpgProgramBinding>(
                LayoutInflater.from(context),
                R.layout.item_epg_program,
                parent,
                false).also {
                // The binding is kept in the tag so that recycled rows can skip inflation.
                it.root.tag = it
            }

        selectedPosition?.let {
            binding.container.background = ContextCompat.getDrawable(
                context,
                if (it == position)
                    R.drawable.epg_program_selected
                else
                    R.drawable.epg_program_selector
            )
        }

        // Every programme needs non-null start and stop strings, or the !! throws.
        binding.progress =
            calculateProgress(programmes[position].start!!, programmes[position].stop!!)
        binding.programme = items[position].also {
            // Each bound programme is logged only when the logger level is above zero.
            if (Logger.level() > 0)
                Logger.log(message = " epg prog: $it")
        }

        programmes[position].let {
            // At zero, meaning not on air now, the indicator is hidden; otherwise it is filled to
            // the truncated percentage.
            if (!(calculateProgress(it.start!!, it.stop!!).percent < 0f) && !(calculateProgress(it.start!!, it.stop!!).percent > 100f)) {
                if (calculateProgress(it.start!!, it.stop!!).percent == 0f)
                    binding.progressIndicator.hide()
                else {
                    binding.progressIndicator.progress = calculateProgress(it.start!!, it.stop!!).percent.toInt()
                    binding.progressIndicator.show()
                }
            }
        }

        return binding.root
    }

    /**
     * Pads to two digits, for example 7 becomes "07" and 12 stays "12".
     */
    private fun twoDigits(n: Int) = if ((n < 10)) "0$n" else n.toString()

    /**
     * Start and end as HH:mm, with the share of the programme already aired
     * when it runs today at this moment, else 0.
     */
    fun calculateProgress(startTime: String, endTime: String): ProgressInfo {

        // Input such as "20240101203000 +0100"; the offset is applied, so times are converted to
        // the device zone.
        val outputFormat = DateTimeFormatter.ofPattern("HH:mm")

        val date1 = epgLocalTime(startTime)
        val date2: LocalDateTime = epgLocalTime(endTime)
        val date3 = LocalDateTime.now()

        // Each time is cut to hours and minutes, so seconds do not affect the percentage.
        val s1 = twoDigits(date1.hour) + ":" + twoDigits(date1.minute)
        val s2 = twoDigits(date2.hour) + ":" + twoDigits(date2.minute)
        val s3 = twoDigits(date3.hour) + ":" + twoDigits(date3.minute)

        val d1 = LocalTime.parse(s1, outputFormat)
        val d2 = LocalTime.parse(s2, outputFormat)
        val d3 = LocalTime.parse(s3, outputFormat)

        // Despite the variable names, both differences are whole minutes: the programme length and
        // the minutes since its start.
        val differenceInMilliSeconds = ChronoUnit.MINUTES.between(d1, d2)
        val differenceInSeconds = ChronoUnit.MINUTES.between(d1, d3)

        val elapsedMinutes = differenceInMilliSeconds
        val currentMinutes = differenceInSeconds

        // For example, a 20:00 to 21:00 programme at 20:15 gives 15 / 60 * 100 = 25.
        val percentage = (currentMinutes.toFloat() / elapsedMinutes.toFloat() * 100)
        // The result is 0 unless now is strictly after the start and before the stop on the
        // start's day of month. A programme crossing midnight, such as 23:00 to 01:00, therefore
        // always gives 0. An equal start and stop also lands here, so the division by zero never
        // reaches the result.
        return if (d3 <= d1 || !d3.isBefore(d2) || date1.dayOfMonth != date3.dayOfMonth)
            ProgressInfo(s1, s2, 0f) else ProgressInfo(s1, s2, percentage)
    }
}
