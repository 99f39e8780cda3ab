/*
 * Holds popup dialogs for an activity and shows them one at a time, lowest request code first.
 * enqueue adds a dialog unless a duplicate is already showing under the queued tag or waiting,
 * keeping the list sorted; showNext displays the head under "QueuedDialog" without removing it.
 * The head leaves only through remove, which then tries showNext again, and showNext waits until
 * the activity is resumed, enableQueue has run and onDialogDismissed has cleared dialogShowing.
 * Dialogs passed to showNotQueued bypass the list.
 */
package app.security

import app.analytics.AppLogger
import app.compat.getSerializableCompat
import app.model2.PopupNotification
import jp.co.lorlenix.kenkoappli.presentation.view.common.BaseActivity
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupDialogFragment
import jp.co.lorlenix.kenkoappli.presentation.view.common.PopupNotificationActivity
import java.util.LinkedList

class DialogQueue(mBaseActivity: BaseActivity) {

    private val activity: BaseActivity = mBaseActivity
    private val queue: LinkedList<PopupDialogFragment> = LinkedList()
    private var dialogShowing: Boolean = false
    private var queueEnabled: Boolean = false

    companion object DialogQueueCompanion {
        private val tag = DialogQueue::class.java.simpleName
        private val PriorityComparator =
            Comparator<PopupDialogFragment> { x, y -> x.getRequestCode() - y.getRequestCode() }
    }

    private fun isNotificationChanged(
        first: PopupNotificationActivity,
        second: PopupNotificationActivity
    ): Boolean {
        // Missing arguments on either side count as unchanged, so the two dialogs are treated as
        // duplicates.
        val firstArguments = first.arguments ?: return false
        val firstNotification = firstArguments.getSerializableCompat(
            "NotificationModel",
            PopupNotification::class.java
        ) as PopupNotification

        val secondArguments = second.arguments ?: return false
        val secondNotification = secondArguments.getSerializableCompat(
            "NotificationModel",
            PopupNotification::class.java
        ) as PopupNotification

        return !firstNotification.isSameNotification(secondNotification)
    }

    private fun isDuplicate(newDialog: PopupDialogFragment, other: PopupDialogFragment): Boolean {
        if (newDialog.getTargetTag() != other.getTargetTag()) {
            return false
        }
        // A matching tag alone makes a duplicate, except that two notification popups differ when
        // they carry different notifications.
        if (newDialog is PopupNotificationActivity && other is PopupNotificationActivity) {
            return !isNotificationChanged(newDialog, other)
        }
        return true
    }

    private fun isAlreadyInQueue(dialog: PopupDialogFragment): Boolean {
        val fm = activity.supportFragmentManager
        val shownFragment = fm.findFragmentByTag("QueuedDialog")
        val shown = shownFragment as? PopupDialogFragment

        // A dismissed dialog still found under the tag is ignored, so the same dialog can be
        // queued again once it closes.
        if (shown?.isDismissed == false && isDuplicate(dialog, shown)) {
            AppLogger.logVerbose(tag, "isAlreadyInQueue:true, New:${dialog.getTargetTag()}, Shown:${shown.getTargetTag()}")
            return true
        }

        var tags = ""
        // tags holds only the entries checked so far and serves just the log messages.
        for (queued in queue) {
            tags += "${queued.getTargetTag()}, "
            if (isDuplicate(dialog, queued)) {
                AppLogger.logVerbose(tag, "isAlreadyInQueue:true, New:${dialog.getTargetTag()}, Queue:[$tags]")
                return true
            }
        }
        AppLogger.logVerbose(tag, "isAlreadyInQueue:false, New:${dialog.getTargetTag()}, Queue:[$tags]")
        return false
    }

    fun isShowing(target: String?): Boolean {
        if (target.isNullOrEmpty()) return false
        val fm = activity.supportFragmentManager
        // Only the dialog under the unqueued tag is checked; queued dialogs never count as showing
        // here.
        val notQueued = fm.findFragmentByTag("NotQueuedDialog") as? PopupDialogFragment ?: return false
        if (notQueued.getTargetTag() != target) return false
        return !notQueued.isDismissed
    }

    fun remove(dialog: PopupDialogFragment) {
        // A negative code marks a dialog shown by showNotQueued, which was never in the list.
        if (dialog.getRequestCode() < 0) return

        queue.remove(dialog)
        AppLogger.logVerbose(tag, "Dialog queue remove ${dialog.getTargetTag()}")

        if (activity.canShowDialog()) {
            showNext()
        }
    }

    fun onDialogDismissed() {
        dialogShowing = false
    }

    fun clear() {
        AppLogger.logVerbose(tag, "Clear DialogQueue")
        queue.clear()
    }

    fun enqueue(dialog: PopupDialogFragment) {
        if (dialog.getTargetTag() == null) {
            // Tagless dialogs are keyed by class name and given the highest code, so they sort
            // last: codes 5, Int.MAX_VALUE and 2 end up ordered 2, 5, Int.MAX_VALUE.
            dialog.setTarget(dialog.javaClass.name, Int.MAX_VALUE)
        }

        if (!isAlreadyInQueue(dialog)) {
            AppLogger.logVerbose(tag, "Add DialogQueue ${dialog.getTargetTag()}")
            queue.add(dialog)
            if (queue.size > 1) {
                // The sort is stable, so equal codes keep insertion order; nothing is shown until
                // showNext runs.
                queue.sortWith(PriorityComparator)
            }
        }
    }

    fun enableQueue() {
        queueEnabled = true
        showNext()
    }

    fun disableQueue() {
        queueEnabled = false
    }

    fun showNotQueued(activity: BaseActivity, dialog: PopupDialogFragment) {
        if (isShowing(dialog.getTargetTag())) return

        dialog.setRequestCode(-1)
        val fm = activity.supportFragmentManager
        dialog.show(fm, "NotQueuedDialog")
    }

    fun showNext() {
        if (!activity.isResumed) return
        if (dialogShowing) return
        if (queue.isEmpty()) return
        if (!queueEnabled) return

        val fm = activity.supportFragmentManager
        val current = fm.findFragmentByTag("QueuedDialog") as? PopupDialogFragment
        // A queued dialog that is still visible blocks the next one even when dialogShowing is
        // false.
        if (current?.isDismissed == false) return

        // peekFirst leaves the dialog in the list; remove must be called for it before the
        // following one can appear.
        val next = queue.peekFirst()
        next.show(fm, "QueuedDialog")
        AppLogger.logVerbose(tag, "Dialog show ${next.getTargetTag()}")
        dialogShowing = true
    }
}
