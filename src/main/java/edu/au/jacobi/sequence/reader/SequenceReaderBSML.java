/*
 * Reads BSML XML by passing a byte stream to a validating, namespace-aware SAX parser whose
 * BSMLHandler collects the sequences. The File and String forms of read and readMulti are
 * overridden to go through the private stream parser, and read returns the first sequence of the
 * result. The line-based read(BufferedReader) only throws, so the inherited read(Reader),
 * read(URL) and the Reader and URL forms of readMulti fail with that IOException for any non-blank
 * input.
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

public class SequenceReaderBSML
  extends SequenceReader
{
  protected Sequence read(BufferedReader bufferedReader) throws IOException
  {
    throw new IOException("Read is not available for the BSML reader!");
  }

  public Sequence read(File file) throws IOException
  {
    return readMulti(new FileInputStream(file)).sequence(0);
  }

  public Sequence read(String string) throws IOException
  {
    // String.getBytes encodes the text with the platform default charset before parsing.
    return readMulti(new ByteArrayInputStream(string.getBytes())).sequence(0);
  }

  private SequenceList readMulti(InputStream stream) throws IOException
  {
    SAXParserFactory factory  = SAXParserFactory.newInstance();

    factory.setNamespaceAware(true);
    factory.setValidating(true);

    BSMLHandler handler       = new BSMLHandler();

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
      // Only the localized message goes into the IOException; the original exception is not
      // attached as its cause.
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
