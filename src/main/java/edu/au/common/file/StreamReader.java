package edu.au.common.file;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * A base class for all IStreamReader classes, implements methode read() in
 * common for all IStreamReader classes.
 * 
 *  
 */
public abstract class StreamReader implements IStreamReader {

    /**
     * Read from BufferedReader and call write(). The write() method must be
     * implemented in the subclass.
     * 
     * @param reader
     *            BufferedReader
     */
    public void read(BufferedReader reader) {
        try {
            String line;

            // readLine strips line terminators. On an empty stream write is never called, and the
            // reader is left open.
            while ((line = reader.readLine()) != null) {
                write(line);
            }

        } catch (IOException ioe) {
            // Wrapped unchecked because read declares no exception; lines already passed to write
            // stay written.
            throw new RuntimeException("Can't read stream: " + ioe);
        }
    }
    
    public abstract void write(String line);
    
}
