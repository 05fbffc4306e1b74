/*
 * Writes text lines to a file through a FileWriter wrapped in a 1024-char BufferedWriter and a
 * PrintWriter. Failures are logged through LogBuilder and never thrown. open closes any current
 * writers before building the new chain, so one instance can be pointed at another path. close
 * releases the outermost writer first and nulls each field, so calling it twice is harmless.
 */
package textutil;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import logging2.LogBuilder;

public class FileLogWriter {
    public FileWriter fileWriter;
    public BufferedWriter bufferedWriter;
    public  PrintWriter printWriter;
    public String path;


    public FileLogWriter(String path, boolean append){

        open(path,append);

    }

    public void close(){

        // Closing the PrintWriter also flushes and closes the writers it wraps, so the closes
        // below mostly find them closed; they still release whatever exists when the chain was
        // only partly built.
        if(printWriter !=null){
            printWriter.close( );
            printWriter =null;
        }


        if(bufferedWriter != null){
            try {
                bufferedWriter.close();
            } catch (IOException e) {
                LogBuilder.create( ).withCause(e).log();
            }
            bufferedWriter=null;
        }

        if(fileWriter != null){
            try {
                fileWriter.close();
            } catch (IOException e) {
                LogBuilder.create( ).withCause(e).log();
            }
            fileWriter = null;
        }

    }


    /**
     * If opening fails, the error is only logged and the writers stay null; writeLine then writes
     * nothing.
     */
    public final FileLogWriter open(String path, boolean append){

        // Releases any writers from an earlier open before their fields are overwritten.
        close();

        this.path=path;

        try {
            fileWriter = new FileWriter(this.path,append);
            bufferedWriter = new  BufferedWriter(fileWriter,1024);
            printWriter = new   PrintWriter(bufferedWriter);
        } catch (Exception e) {
            LogBuilder.create( ).withCause(e).log();
        }

        return this;
    }

    public FileLogWriter writeLine(String text){
        if(printWriter != null){
            // The PrintWriter is built without autoflush, so lines may sit in the 1024-char buffer
            // until the buffer fills or close is called.
            printWriter.println(text);
        }
        return this;
    }





}
