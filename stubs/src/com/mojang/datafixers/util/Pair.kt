// Stand-in, not DataFixerUpper.
package com.mojang.datafixers.util

data class Pair<F, S>(val first: F, val second: S) {
  companion object {
    @JvmStatic fun <F, S> of(first: F, second: S) = Pair(first, second)
  }
}
