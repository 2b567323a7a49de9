// Stand-in, not Minecraft.
package net.minecraft.world.level.pathfinder

enum class PathComputationType { LAND }
