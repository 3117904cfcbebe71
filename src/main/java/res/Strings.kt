package res

import org.koin.java.KoinJavaComponent
import android.content.Context

/** The app's string resource [id]. */
fun getStringById(id: Int): String = KoinJavaComponent.get<Context>(Context::class.java).getString(id)
