/*
 * Pairs each profile-related screen with its title and description string resources. STD_PROFILE
 * and PRM_PROFILE use the same pair, and every constant shares one description resource.
 */
package app.security

enum class ProfileScreenType(val titleRes: Int, val descriptionRes: Int) {
    STD_PROFILE(
        R.string.activity_profile_std_title,
        R.string.activity_profile_std_description
    ),
    PRM_PROFILE(
        R.string.activity_profile_std_title,
        R.string.activity_profile_std_description
    ),
    UPDATE_PASSWORD(
        R.string.activity_edit_password_title,
        R.string.activity_profile_std_description
    ),
    USER_EDIT_COURSE_TYPE(
        R.string.activity_edit_course_type_from_side_menu,
        R.string.activity_profile_std_description
    ),
    WITHDRAWAL(
        R.string.activity_som_set_suppot_menu,
        R.string.activity_profile_std_description
    )
}
