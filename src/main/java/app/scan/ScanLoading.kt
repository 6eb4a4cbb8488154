package app.scan

/**
 * Set while a scanned code is being looked up (MultiLambda's scan branch); the scan screen draws
 * nothing extra for it.
 */
object ScanLoading : ScanState()
