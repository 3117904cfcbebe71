package app.common

/** "yyyy-MM-dd HH:mm:ss" to epoch milliseconds; 0 when it cannot be read. */
fun String.toMillis(): Long = DateUtils.parseToMillis(this)
