// Stand-in for librestreaming (me.lake.librestreaming, not served): the stream options.
package me.lake.librestreaming.ws;

public class StreamAVOption {
    public String streamUrl;
}
