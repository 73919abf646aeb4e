/*
 * Part of the stand-in backend (stubs/server): registers every area's endpoints.
 */
package stubserver;

final class Endpoints {

    private Endpoints() {
    }

    static void registerAll(StubServer s) {
        StartApi.register(s);
        HomeApi.register(s);
        OrderApi.register(s);
        MineApi.register(s);
        AccountApi.register(s);
        CollageApi.register(s);
    }
}
