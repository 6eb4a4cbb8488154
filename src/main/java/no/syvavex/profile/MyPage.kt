/*
 * Enumerates the My Page menu entries, grouped into account, logged-out, app information and an
 * empty header.
 */
package no.syvavex.profile

enum class MyPage {
    MYPAGE_PROFILE,

    MYPAGE_FAVORITE_STORE,
    MYPAGE_ADDRESSES,
    MYPAGE_CARDS,
    MYPAGE_ORDER_HISTORY,
    MYPAGE_CHANGE_PASSWORD,
    MYPAGE_USER_PROTECTION,
    MYPAGE_LOGOUT,

    MYPAGE_LOGG_IN,
    MYPAGE_CREATE_USER,

    MYPAGE_SETTINGS,
    MYPAGE_ABOUT_APP,
    MYPAGE_CONTACT,

    EMPTY_HEADER
}
