/*
 * Copies a PaperLibEntity into a Bundle in one of three layouts chosen by index. One layout stores
 * a JSON copy under data. Another stores ossUrl and name under url and desc. The third stores the
 * JSON plus a delete type and a menu list. invoke casts its argument to Bundle and returns Unit,
 * so it fits callers that expect a value-returning function.
 */
package app.dialog

import android.os.Bundle
import com.welveno.cad.entity.FileMoreEntity
import com.welveno.cad.entity.PaperLibEntity
import app.json.EntityJson

/** Fills a bundle from [entity]; the keys written depend on [index]. */
internal class FileMoreBundleBinder(
    private val index: Int,
    private val entity: PaperLibEntity,
) : (Any?) -> Any? {
    /**
     * A non-Bundle argument makes the cast throw before anything is written.
     */
    override fun invoke(bundle: Any?): Any? { fillBundle(bundle as Bundle); return Unit }

    fun fillBundle(bind: Bundle) {
        val bundle = bind
        when (index) {
            0 -> {
                // A null result or any exception from EntityJson stores an empty string instead of
                // leaving the key out. Every data branch does the same.
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            1 -> {
                bundle.putString("url", entity.ossUrl)
                bundle.putString("desc", entity.name)
            }
            2 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            3 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            4 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            5 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
                bundle.putInt("deleteType", 2)
                val list = arrayListOf<FileMoreEntity>()
                // Only import files get entry 1, and its label depends on isCollect. An import
                // file that is already collected yields ids 1, 2, 3 with 取消收藏 first. A non-import
                // file yields only ids 2 and 3.
                if (entity.isImportFile()) {
                    list.add(FileMoreEntity(1, if (entity.isCollect) "取消收藏" else "收藏"))
                }
                list.add(FileMoreEntity(2, "分享"))
                list.add(FileMoreEntity(3, "删除"))
                bundle.putParcelableArrayList("list", list)
            }
            6 -> {
                bundle.putString("url", entity.ossUrl)
                bundle.putString("desc", entity.name)
            }
            7 -> {
                bundle.putString("url", entity.ossUrl)
                bundle.putString("desc", entity.name)
            }
            8 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            9 -> {
                bundle.putString("data", try { EntityJson.toJson(entity) ?: "" } catch (_: Exception) { "" })
            }
            else -> {
                bundle.putString("url", entity.ossUrl)
                bundle.putString("desc", entity.name)
            }
        }
    }
}
