// Stand-in, not Forge.
package net.minecraftforge.common.data

class ExistingFileHelper
