// Stand-in for Minecraft 1.20.1's SmallFireballEntity (intermediary class_1677), holding ProjectileEntity's
// members too; written for this project.
package net.minecraft;

public class class_1677 extends class_1297 {
    private class_1297 owner;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
        method_5875(true);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /** The unit vector of (x, y, z) times speed; no spread at divergence 0. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        // Divergence is ignored, so no value gives spread; the game's adds random spread scaled by
        // it.
        method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }

    protected boolean method_26958(class_1297 entity) {
        return entity instanceof class_1309 && entity.method_5805() && entity != owner;
    }

    protected void method_7454(class_3966 entityHitResult) {
    }

    /** Moves, then on a server hits the first entity its box meets along the move; the ground ends it too. */
    @Override
    public void method_5773() {
        class_243 from = method_19538();
        class_243 move = method_18798();
        super.method_5773();
        if (method_37908().field_9236) return;
        for (class_1297 entity : method_37908().getEntities()) {
            if (entity != this && method_26958(entity) && meets(from, move, entity.method_5829())) {
                method_7454(new class_3966(entity));
                method_31472();
                return;
            }
        }
        if (method_23318() <= 0) method_31472();
    }

    /** Whether this box, moved from from by move, meets box: the feet's path against box grown by this box. */
    private boolean meets(class_243 from, class_243 move, class_238 box) {
        double half = method_17681() / 2.0D;
        double[] start = {from.field_1352, from.field_1351, from.field_1350};
        double[] delta = {move.field_1352, move.field_1351, move.field_1350};
        double[] low = {box.minX() - half, box.minY() - getType().getDimensions().height(), box.minZ() - half};
        double[] high = {box.maxX() + half, box.maxY(), box.maxZ() + half};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (start[axis] < low[axis] || start[axis] > high[axis]) return false;
                continue;
            }
            double a = (low[axis] - start[axis]) / delta[axis];
            double b = (high[axis] - start[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        return enter <= exit;
    }
}
