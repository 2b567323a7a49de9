// Stand-in, not Minecraft.
package net.minecraft.network.chat

import com.google.gson.*
import net.minecraft.*

// A text or a translation key, kept with its JSON; no language is loaded, so a translation shows its key.
interface Component {
  fun getString(): String
  fun m_6881_(): MutableComponent
  companion object {
    @JvmStatic fun m_237115_(key: String) = MutableComponent(JsonObject().apply { addProperty("translate", key) })
  }
  object Serializer {
    @JvmStatic fun m_130703_(component: Component) = (component as MutableComponent).json.toString()
    @JvmStatic fun m_130701_(json: String) = MutableComponent(JsonParser.parseString(json).asJsonObject)
  }
}

class MutableComponent(val json: JsonObject) : Component {
  private var text = json.entrySet().first().value.asString
  @JvmField var style: ChatFormatting? = null
  fun m_130946_(text: String) = apply { this.text += text }
  fun m_130940_(style: ChatFormatting) = apply { this.style = style }
  override fun getString() = text
  override fun m_6881_() = MutableComponent(json).also { it.text = text }
}
