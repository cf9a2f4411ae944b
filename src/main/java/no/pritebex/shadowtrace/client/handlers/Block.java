/*
 * Holds one colour and a map from block position to a long value, which callers fill and read in
 * place.
 */
package no.pritebex.shadowtrace.client.handlers;

import java.util.HashMap;

import net.minecraft.class_2338;

public class Block {

    private final int color;
    private final HashMap<class_2338, Long> blockPositions = new HashMap<>();

    public Block(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /**
     * Returns the live map, not a copy, so puts by callers change this Block.
     */
    public HashMap<class_2338, Long> getBlockPositions() {
        return blockPositions;
    }

}
