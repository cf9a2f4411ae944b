/*
 * One static name-to-Block map, shared process-wide and handed out live.
 */
package no.pritebex.shadowtrace.client.handlers;

import java.util.HashMap;

public class DataManager {

    private static final HashMap<String, Block> blocks = new HashMap<>();

    public static HashMap<String, Block> getBlocks() {
        return blocks;
    }

}
