/*
 * Five shared suppliers of notification text, one each for paused, pending, started, completed and
 * failed downloads. Every call looks up the string resource again through `ClarityPotion.a()` and
 * caches nothing, so the text follows whatever resources are current at that moment.
 */
package unnamed

import com.rednobody.iptv.R
import zlc.season.claritypotion.ClarityPotion

/**
 * The class is abstract rather than sealed, so code elsewhere can add its own text suppliers. The
 * companion's instances are created once, the first time the companion is used.
 */
abstract class NotificationTextSupplier : () -> String {
    companion object {
        val PAUSED: NotificationTextSupplier = object : NotificationTextSupplier() {
            override fun invoke(): String {
                return ClarityPotion.a().getString(R.string.notification_paused_text)
            }
        }

        val PENDING: NotificationTextSupplier = object : NotificationTextSupplier() {
            override fun invoke(): String {
                return ClarityPotion.a().getString(R.string.notification_pending_text)
            }
        }

        val STARTED: NotificationTextSupplier = object : NotificationTextSupplier() {
            override fun invoke(): String {
                return ClarityPotion.a().getString(R.string.notification_started_text)
            }
        }

        val COMPLETED: NotificationTextSupplier = object : NotificationTextSupplier() {
            override fun invoke(): String {
                return ClarityPotion.a().getString(R.string.notification_completed_text)
            }
        }

        val FAILED: NotificationTextSupplier = object : NotificationTextSupplier() {
            override fun invoke(): String {
                return ClarityPotion.a().getString(R.string.notification_failed_text)
            }
        }
    }
}
