/*
 * Turns a SettingGoalUpdateModel into a CA195Body and sends it with the authorization string
 * through updateTarget, returning the common response typed with CA195Result.
 */
package api

import android.content.Context
import app.model2.SettingGoalUpdateModel
import java.io.IOException
import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException
import jp.co.lorlenix.kenkoappli.data.entity.request.CA195Body
import jp.co.lorlenix.kenkoappli.data.entity.response.CA195Result
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse

/**
 * 【CA195】目標更新
 */
public class Ca195Request(
    context : Context,
    tag : String
) : BaseApiRequest<CACommonResponse<CA195Result>>(context, tag){

    /**
     * The model is not read or checked here. How its fields map into the request is left entirely
     * to the CA195Body constructor.
     */
    @Throws(IOException::class, CoreServerException::class)
    fun execute(
        authorization : String,
        settingGoalUpdateModel : SettingGoalUpdateModel
    ) : CACommonResponse<CA195Result> {
        // The body is built before the service call, so an exception thrown while building it
        // reaches the caller and no request is sent.
        val requestBody = CA195Body(settingGoalUpdateModel)
        return super.execute(createService().updateTarget(authorization, requestBody))
    }
}
