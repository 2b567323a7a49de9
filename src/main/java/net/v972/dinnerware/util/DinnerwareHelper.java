package net.v972.dinnerware.util;

import com.mojang.datafixers.util.*;

import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public final class DinnerwareHelper {
    // The hit on the top face, seen from the facing side: left to right, then front to back, to three places.
    public static Pair<Double, Double> getBlockHitPos(BlockHitResult pHit, Direction pPlateFacing) {
        double x = pHit.m_82450_().f_82479_ - pHit.m_82425_().m_123341_();
        double z = pHit.m_82450_().f_82481_ - pHit.m_82425_().m_123343_();
        return switch (pPlateFacing) {
            case SOUTH -> threePlaces(x, 1 - z);
            case EAST -> threePlaces(1 - z, 1 - x);
            case WEST -> threePlaces(z, x);
            default -> threePlaces(1 - x, z);
        };
    }

    private static Pair<Double, Double> threePlaces(double pHorizontal, double pVertical) {
        return Pair.of(Math.round(pHorizontal * 1000) / 1000.0, Math.round(pVertical * 1000) / 1000.0);
    }
}
