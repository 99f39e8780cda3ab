/*
 * Pairs an entering and an exiting animation resource for each screen transition. The no-op
 * animation fills whichever side should stay still; for example, PUSH_LEFT slides the new screen
 * in while the old one stays put.
 */
package app.health

//画面遷移 アニメーションタイプ
enum class TransitionAnimation(
    val enterAnim: Int,
    val exitAnim: Int
) {
    PUSH_LEFT(R.anim.slide_in_right, R.anim.nothing_animation),
    PUSH_RIGHT(R.anim.nothing_animation, R.anim.slide_out_right),
    MODAL_UP(R.anim.slide_in_bottom, R.anim.nothing_animation),
    MODAL_DOWN(R.anim.nothing_animation, R.anim.slide_out_bottom),
    FADE_IN(R.anim.fade_in, R.anim.nothing_animation),
    FADE_OUT(R.anim.fade_out, R.anim.nothing_animation),
    DISSOLVE(R.anim.fade_in, R.anim.fade_out),
    NOTHING(R.anim.nothing_animation, R.anim.nothing_animation),
    NEWS_CUSTOM_DOWN(R.anim.news_slide_in_down, R.anim.nothing_animation),
    NEWS_CUSTOM_UP(R.anim.nothing_animation, R.anim.news_slide_out_up);
}
