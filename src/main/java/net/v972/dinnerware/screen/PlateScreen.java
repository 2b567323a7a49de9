package net.v972.dinnerware.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.v972.dinnerware.DinnerwareConstants;
import net.v972.dinnerware.config.DinnerwareConfig;
import net.v972.dinnerware.config.DinnerwareEatingMode;

import org.jetbrains.annotations.NotNull;

/**
 * Plate container screen; in round-robin eating mode it also highlights the selected plate slot.
 */
public class PlateScreen extends AbstractContainerScreen<PlateMenu> {

  // texture to render for GUI
  private static final ResourceLocation TEXTURE = DinnerwareConstants.id("textures/gui/plate_block_gui.png");

  /**
   * Construct a Plate GUI for a player inventory and a Plate block menu (container), with the given title.
   */
  public PlateScreen(PlateMenu pMenu, Inventory pPlayerInventory, Component pTitle) {
    super(pMenu, pPlayerInventory, pTitle);
  }

  @Override
  protected void m_7856_() {
    super.m_7856_();

    // moves the title label far off-screen so it isn't drawn
    this.f_97729_ = 10_000;
  }

  @Override
  protected void m_7286_(@NotNull PoseStack pPoseStack, float pPartialTick, int pMouseX, int pMouseY) {
    RenderSystem.m_157427_(GameRenderer::m_172817_);
    // maxes tint RGBA values
    RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
    RenderSystem.m_157456_(0, TEXTURE);

    // top-left corner of the centered gui
    int x = (this.f_96543_ - this.f_97726_) / 2;
    // For example (300 - 176) / 2 = 62; integer division drops the half pixel when the difference
    // is odd.
    int y = (this.f_96544_ - this.f_97727_) / 2;
    // actually render gui to screen
    this.m_93228_(pPoseStack, x, y, 0, 0, this.f_97726_, this.f_97727_);

    if (DinnerwareConfig.eatingMode() == DinnerwareEatingMode.ROUND_ROBIN) {
      int selectedSlot = this.f_97732_.getRoundRobinSelectedSlot();
      // A negative index means no slot is selected, so nothing extra is drawn.
      if (selectedSlot > -1) {
        ResourceLocation widgetsTexture = new ResourceLocation("minecraft", "textures/gui/widgets.png");
        int xOffset;
        switch (selectedSlot) {
          case 0:
            // left slot, or right slot when right-to-left
            xOffset = DinnerwareConfig.rightToLeft() ? 96 : 56;
            break;

          case 1:
            // right slot, or left slot when right-to-left
            xOffset = DinnerwareConfig.rightToLeft() ? 56 : 96;
            break;

          case 2:
            // top slot
            xOffset = 76;
            break;

          // Only slots 0 to 2 exist, so any other non-negative index throws instead of drawing at
          // a wrong spot.
          default:
            throw new IllegalStateException("Unexpected value: " + selectedSlot);
        }
        int yOffset;
        switch (selectedSlot) {
          case 0:
          case 1:
            // leftmost or rightmost slot
            yOffset = 45;
            break;

          case 2:
            // top slot
            yOffset = 27;
            break;

          default:
            throw new IllegalStateException("Unexpected value: " + selectedSlot);
        }

        RenderSystem.m_157456_(0, widgetsTexture);
        // Draws a 24x24 region taken from (0, 22) of the widgets texture, relative to the gui
        // corner.
        this.m_93228_(pPoseStack, x + xOffset, y + yOffset, 0, 22, 24, 24);

        // Rebinds the plate texture so slot 0 holds what it held when this method began.
        RenderSystem.m_157456_(0, TEXTURE);
      }
    }
  }

  @Override
  public void m_6305_(@NotNull PoseStack pPoseStack, int mouseX, int mouseY, float delta) {
    // draw the dimmed background behind the gui first
    this.m_7333_(pPoseStack);

    // Later calls draw over earlier ones, so this order matters.
    super.m_6305_(pPoseStack, mouseX, mouseY, delta);
    this.m_7025_(pPoseStack, mouseX, mouseY);
  }
}
