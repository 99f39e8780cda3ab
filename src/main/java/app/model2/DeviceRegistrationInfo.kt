package app.model2

import app.health.ContentCategory
import java.io.Serializable

/**
 * 機器登録情報
 */
 class DeviceRegistrationInfo(
     var deviceInfo: ContentCategory? = null,
     var deviceId: String? = null,
     var deviceName: String? = null
) : Serializable
