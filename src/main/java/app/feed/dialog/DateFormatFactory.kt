package app.feed.dialog

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each call builds a new SimpleDateFormat, so callers never share one instance.
 */
object DateFormatFactory : Function0<SimpleDateFormat> {

    /**
     * Invoked when the value of this lambda is needed.
     */
    override fun invoke(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

}
