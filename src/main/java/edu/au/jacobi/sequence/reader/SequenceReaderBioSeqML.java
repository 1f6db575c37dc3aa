/*
 * Parses BioSeqML XML with a SAX parser that is set to validate and to be namespace-aware, feeding
 * a BioSeqMLHandler that builds the sequence list. The File and String forms of read and readMulti
 * all go through the private stream method, and read keeps only the first sequence of that list.
 * Because read(BufferedReader) throws, the inherited read(Reader), read(URL) and the Reader and
 * URL forms of readMulti end in that exception whenever the input has a non-blank line.
 */
package edu.au.jacobi.sequence.reader;

import edu.au.jacobi.sequence.Sequence;
import edu.au.jacobi.sequence.list.SequenceList;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class SequenceReaderBioSeqML
  extends SequenceReader
{
  protected Sequence read(BufferedReader bufferedReader) throws IOException
  {
    throw new IOException("Read is not available for the BioSeqML reader!");
  }

  public Sequence read(File file) throws IOException
  {
    return readMulti(new FileInputStream(file)).sequence(0);
  }

  public Sequence read(String string) throws IOException
  {
    // getBytes encodes the string with the platform default charset.
    return readMulti(new ByteArrayInputStream(string.getBytes())).sequence(0);
  }

  private SequenceList readMulti(InputStream stream) throws IOException
  {
    SAXParserFactory factory  = SAXParserFactory.newInstance();

    factory.setNamespaceAware(true);
    factory.setValidating(true);

    BioSeqMLHandler handler   = new BioSeqMLHandler();

    try
    {
      // do not resolve external general or parameter entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

      SAXParser parser= factory.newSAXParser();
      parser.parse(stream, handler);
    }
    catch(ParserConfigurationException pce)
    {
      // The new IOException keeps only the localized message, not the original exception.
      throw new IOException(pce.getLocalizedMessage());
    }
    catch(SAXException se)
    {
      throw new IOException(se.getLocalizedMessage());
    }
    finally
    {
      // Every stream given here was opened by this class.
      stream.close();
    }

    return handler.sequences();
  }

  public SequenceList readMulti(File file) throws IOException
  {
    return readMulti(new FileInputStream(file));
  }

  public SequenceList readMulti(String string) throws IOException
  {
    return readMulti(new ByteArrayInputStream(string.getBytes()));
  }
}
