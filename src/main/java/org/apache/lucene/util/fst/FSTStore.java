/*
 * Backing storage for FST bytes: init loads numBytes from input, writeTo saves them,
 * getReverseBytesReader reads them.
 */
package org.apache.lucene.util.fst;

import java.io.IOException;

import org.apache.lucene.store.DataInput;
import org.apache.lucene.store.DataOutput;
import org.apache.lucene.util.Accountable;

public interface FSTStore extends Accountable {

    void init(DataInput in, long numBytes) throws IOException;

    FST.BytesReader getReverseBytesReader();

    void writeTo(DataOutput out) throws IOException;
}
