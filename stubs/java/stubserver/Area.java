/*
 * Part of the backend stand-in (see StoreServer): one area of the backend's paths.
 */
package stubserver;

import java.io.IOException;

/** One area of the backend's paths (stores, account, wish lists …), each in a file of its own. */
interface Area {

    /** Answers the call and returns true when its path is this area's; returns false, answering nothing, otherwise. */
    boolean answer(Call call) throws IOException;
}
