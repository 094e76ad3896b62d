// Stand-in for librestreaming (me.lake.librestreaming, not served): the stream connection listener.
package me.lake.librestreaming.core.listener;

public interface RESConnectionListener {
    void onOpenConnectionResult(int result);

    void onWriteError(int error);

    void onCloseConnectionResult(int result);
}
