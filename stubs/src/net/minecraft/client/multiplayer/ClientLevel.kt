// Stand-in, not Minecraft.
package net.minecraft.client.multiplayer

class ClientLevel : net.minecraft.world.level.Level(true)
