// Stand-in, not Minecraft.
package net.minecraft.data

import java.nio.file.*
import com.google.gson.*

fun interface CachedOutput {
  @Throws(java.io.IOException::class)
  fun m_213871_(path: Path, data: ByteArray)
}

interface DataProvider {
  @Throws(java.io.IOException::class)
  fun m_213708_(output: CachedOutput)
  fun m_6055_(): String
  companion object {
    /**
     * Keys keep insertion order here; Minecraft sorts them when saving and passes a hash so that
     * unchanged files are skipped.
     */
    @JvmStatic @Throws(java.io.IOException::class) fun m_236072_(output: CachedOutput, json: JsonElement, path: Path) = output.m_213871_(path, GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).toByteArray())
  }
}

class DataGenerator(private val output: Path, inputs: Collection<Path>, version: String?, alwaysGenerate: Boolean) {
  private val providers = ArrayList<DataProvider>()
  fun m_123916_() = output
  /**
   * Always empty, ignoring the inputs given to the constructor.
   */
  fun m_123913_() = listOf<Path>()
  fun m_236039_(run: Boolean, provider: DataProvider) { if (run) providers.add(provider) }
  /**
   * Writes every file on every run, with no cache of earlier output.
   */
  fun m_123917_() = providers.forEach { it.m_213708_ { path, data -> Files.write(Files.createDirectories(path.parent).resolve(path.fileName), data) } }
}
