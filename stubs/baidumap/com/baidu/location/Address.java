// Stand-in for the Baidu location SDK's address (com.baidu.location, not served): the text of
// the address, which is what callers show.
package com.baidu.location;

public class Address {
    public final String address;

    public Address(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
