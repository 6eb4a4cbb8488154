package no.syvavex.profile

/**
 * The actions of the rows on MyPage; MyPageFragment.onMenuItemSelected says what each one opens.
 */
enum class MyPageMenuItems {
    USER_PROFILE,
    MY_STORE,
    SAVED_ADDRESSES,
    SAVED_CARDS,
    MY_ORDERS,
    LOYALTY,
    USER_NOTIFICATIONS,
    CHANGE_PASSWORD,
    USER_PROTECTION,
    LOG_OUT,

    /**
     * Spacer row between groups, drawn blank.
     */
    MY_PAGE_HEADER,

    LOG_IN,
    CREATE_USER,

    SETTINGS,
    ABOUT_APP,
    CONTACT
}
