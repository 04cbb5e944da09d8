package mobi.ixlato.network.v2.presentation.category

// Default content type: every item maps to null
public object CategoryParentItemsSpan: Function1<Any?, Nothing?> {
          /**
           * The item is ignored, so every item shares one content type.
           */
          override fun invoke(item: Any?): Nothing? {
            return null
          }
      }
