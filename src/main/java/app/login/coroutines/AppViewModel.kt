package app.login.coroutines

/** The activity base that the collection coroutines here run on. */
typealias AppViewModel = no.syvavex.main.BaseActivity
