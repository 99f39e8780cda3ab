package app.healthsync

import android.net.Uri
import deeplink.DeepLinkTarget

/**
 * Where LaunchHandler sends a signed-in user: the registration step that is due, or the home hub.
 */
interface RegistrationView : BaseView {

    fun openHeightWeight(fromSettings: Boolean)

    fun openLifestyleHabit(fromSettings: Boolean)

    fun openStepCountSetting()

    fun openDeepLink(target: DeepLinkTarget?, uri: Uri?)

    fun openInitialNavigator()

    fun skipToAppTop()
}
