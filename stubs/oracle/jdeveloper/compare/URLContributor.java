// Stands in for the IDE host's class oracle.jdeveloper.compare.URLContributor: compares the text of a file.
package oracle.jdeveloper.compare;

import java.io.IOException;
import java.net.URL;

import oracle.ide.net.URLFileSystem;
import oracle.javatools.compare.CompareContributor;

public class URLContributor extends CompareContributor
{
  /** Reads the file now, in the encoding StreamDecoder names for it. */
  public URLContributor(URL url) throws IOException
  {
    super(readText(URLFileSystem.openInputStream(url), StreamDecoder.getDefaultEncoding(url)), url.getPath());
  }
}
